/*
 * Configures SearchCommonListActivity through its no-argument constructor with request code 150
 * and the "id" and "value" keys; pick copies the tapped row's name and id into the Constant
 * institution fields.
 */
package com.evrevio.Activity.Search;

import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.Utils.Constant;

/**
 * Institution picker for the filters: loads "institution-list" once and returns the chosen item through
 * Constant.search_institution_name/id.
 */
public class SearchInstitutionListActivity extends SearchCommonListActivity {
    public SearchInstitutionListActivity() {
        super("Institution", "institution-list", 150, "id", "value");
    }

    @Override
    void pick(CountryCodeModel model) {
        Constant.search_institution_name = model.getCountry_name();
        Constant.search_institution_id = model.getCountry_id();
    }
}
