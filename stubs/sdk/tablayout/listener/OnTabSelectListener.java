/* Small replacement for the tab-bar library imported as tablayout.* (no registry serves it): what
 * CommonTabLayout tells when the user taps a tab. */
package tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the current one was tapped; it is now the current tab. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
