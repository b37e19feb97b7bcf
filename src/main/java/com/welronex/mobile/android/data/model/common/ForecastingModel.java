package com.welronex.mobile.android.data.model.common;

import com.welronex.mobile.android.data.model.LinkModel;

import java.util.List;

/**
 * One row of the forecasting screen: a name, an optional title, the AI figures and the links to the
 * matching opportunity lists. title is declared as Object and shown with toString.
 */
public class ForecastingModel {

    private String name;
    private Object title;
    private AiModel ai;
    private List<LinkModel> links;

    public String getName() {
        return name;
    }

    public Object getTitle() {
        return title;
    }

    public AiModel getAi() {
        return ai;
    }

    public List<LinkModel> getLinks() {
        return links;
    }
}
