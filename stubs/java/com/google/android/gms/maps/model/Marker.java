// Stand-in for the Google Maps SDK's Marker (play-services-maps), whose map needs Google Play
// services: a marker that a GoogleMap added. It holds its position, title, snippet and tag;
// showInfoWindow asks the map's InfoWindowAdapter for the window, hideInfoWindow closes it, remove
// takes it off the map. The Host and the constructor belong to the stand-in: GoogleMap makes
// markers through them.
package com.google.android.gms.maps.model;

public final class Marker {

    /** The map side of a marker (stand-in only). */
    public interface Host {
        void removeMarker(Marker marker);

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);
    }

    private final Host host;
    private final LatLng position;
    private String title;
    private String snippet;
    private Object tag;

    public Marker(MarkerOptions options, Host host) {
        if (options.getPosition() == null) throw new IllegalArgumentException("a position is required");
        this.host = host;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }

    public void remove() {
        host.removeMarker(this);
    }

    @Override
    public String toString() {
        return "Marker{" + position + ", title=" + title + "}";
    }
}
