package picker

/** 选择框中的一项，label 为显示的文字 */
data class SelectItem(val label: String)
