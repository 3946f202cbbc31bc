/* Small replacement for the tab-bar library imported as tablayout.* (no registry serves it): the data of one
 * tab of CommonTabLayout, its title and its icons (drawable ids, 0 for none) when selected and not. */
package tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
