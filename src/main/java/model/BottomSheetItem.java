package model;

/**
 * One entry of BottomSheetDialog's list: the text its row shows.
 */
public class BottomSheetItem {
    /**
     * Final, so a row's text can't change once the item exists.
     */
    private final String text;

    public BottomSheetItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
