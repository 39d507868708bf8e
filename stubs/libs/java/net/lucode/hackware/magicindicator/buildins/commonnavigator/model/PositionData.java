// Stand-in for MagicIndicator's PositionData (not served by any registry): where a title sits, for the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    /** Horizontal bounds of the title's text. */
    public int mContentLeft;
    public int mContentRight;
}
