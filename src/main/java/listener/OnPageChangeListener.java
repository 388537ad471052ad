package listener;

/** The image browser's page changes, as the pager reports them. */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /**
     * state is the pager's scroll state: idle, dragging or settling.
     */
    void onPageScrollStateChanged(int state);
}
