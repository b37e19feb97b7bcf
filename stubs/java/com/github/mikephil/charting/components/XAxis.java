// Replacement for the charting library's XAxis, which the registry does not serve: the axis of the
// entries' x positions and where its labels go. Its labels step by at least 1 by default, so that
// index-based label formatters get whole indices.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Where the labels of the x axis are drawn. */
    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxis() {
        super(1f);
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
