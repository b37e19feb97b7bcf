// Replacement for the charting library's Description, which the registry does not serve: the
// chart's description label. The app only switches it off, and this replacement carries no text,
// so it draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
