/*
 * Configures SearchCommonListActivity only through its constructor, with request code 146 and the
 * "id" and "value" keys; pick copies the tapped row's name and id into Constant.
 */
package com.evrevio.Activity.Search;

import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.Utils.Constant;

/**
 * Company picker for the filters: loads "company-list" once and returns the chosen item through
 * Constant.search_company_name/id.
 */
public class SearchCompanyListActivity extends SearchCommonListActivity {
    public SearchCompanyListActivity() {
        super("Company", "company-list", 146, "id", "value");
    }

    @Override
    void pick(CountryCodeModel model) {
        Constant.search_company_name = model.getCountry_name();
        Constant.search_company_id = model.getCountry_id();
    }
}
