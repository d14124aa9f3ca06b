/*
 * Adds nothing to GreenPointsDataListAdapter: list, callback and width go to its constructor
 * unchanged, so any change there also changes these cards.
 */
package com.evrevio.Adapter;

import android.content.Context;

import com.evrevio.Beans.CommonDataModel;
import com.evrevio.Interface.RecyclerInterface;

import java.util.List;

/**
 * Blue wing reward cards: the same cards as the green wing's (title, description, worth and an optional image).
 */
public class BluePointsDataListAdapter extends GreenPointsDataListAdapter {

    public BluePointsDataListAdapter(List<CommonDataModel> list, Context context, RecyclerInterface recyclerInterface, int width) {
        super(list, context, recyclerInterface, width);
    }
}
