// Stand-in for MagicIndicator's IPagerNavigator (not served by any registry): what MagicIndicator hands on to its navigator.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is set on a MagicIndicator: builds its views. */
    void onAttachToMagicIndicator();
}
