package com.welronex.mobile.android.presentation.map.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * One lead or opportunity on the map: where it is, the name and company shown in its window, its
 * id and photo, and for opportunities the amount and close date.
 */
public class ClusterModel implements ClusterItem {

    private final LatLng position;
    private final String name;
    private final String companyName;
    private final Long id;
    private final String photo;
    private Float money;
    private Long date;

    public ClusterModel(LatLng position, String name, String companyName, Long id, String photo) {
        this.position = position;
        this.name = name;
        this.companyName = companyName;
        this.id = id;
        this.photo = photo;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public Float getMoney() {
        return money;
    }

    public void setMoney(Float money) {
        this.money = money;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }
}
