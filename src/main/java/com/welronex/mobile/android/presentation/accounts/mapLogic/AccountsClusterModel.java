/*
 * Immutable map item for one account: the clustering library reads getPosition to place and group
 * it, and the name, id and logo travel with it for callers.
 */
package com.welronex.mobile.android.presentation.accounts.mapLogic;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * One account on the map: where it is, its name, id and logo.
 */
public class AccountsClusterModel implements ClusterItem {

    private final LatLng position;
    private final String name;
    private final Long id;
    private final String photo;

    public AccountsClusterModel(LatLng position, String name, Long id, String photo) {
        this.position = position;
        this.name = name;
        this.id = id;
        this.photo = photo;
    }

    /**
     * Required by ClusterItem; the clusterer groups items by this point.
     */
    @Override
    public LatLng getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }
}
