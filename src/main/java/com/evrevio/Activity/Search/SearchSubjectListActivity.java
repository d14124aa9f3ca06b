/*
 * Sets up SearchCommonListActivity with request code 151 and the "id" and "value" keys; pick
 * copies the tapped row's name and id into the Constant subject fields.
 */
package com.evrevio.Activity.Search;

import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.Utils.Constant;

/**
 * Subject picker for the filters: loads "subject-list" once and returns the chosen item through
 * Constant.search_subject_name/id.
 */
public class SearchSubjectListActivity extends SearchCommonListActivity {
    public SearchSubjectListActivity() {
        super("Subject", "subject-list", 151, "id", "value");
    }

    @Override
    void pick(CountryCodeModel model) {
        Constant.search_subject_name = model.getCountry_name();
        Constant.search_subject_id = model.getCountry_id();
    }
}
