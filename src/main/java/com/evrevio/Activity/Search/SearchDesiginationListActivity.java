/*
 * Configures SearchCommonListActivity with request code 145 and the "work_id" and "work_title"
 * keys, so each designation row takes its id and name from those fields before pick copies them
 * into Constant.
 */
package com.evrevio.Activity.Search;

import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.Utils.Constant;

/**
 * Designation picker for the filters: loads "designations" once and returns the chosen item through
 * Constant.search_desigination_name/id.
 */
public class SearchDesiginationListActivity extends SearchCommonListActivity {
    public SearchDesiginationListActivity() {
        super("Designation", "designations", 145, "work_id", "work_title");
    }

    @Override
    void pick(CountryCodeModel model) {
        Constant.search_desigination_name = model.getCountry_name();
        Constant.search_designation_id = model.getCountry_id();
    }
}
