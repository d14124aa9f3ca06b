/*
 * Pairs an option's display text with its option_id. Both start empty and are replaced unchanged
 * by their setters.
 */
package com.evrevio.Beans.Pages;

public class OptionsListModel {

    String option = "";
    String option_id = "";

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }
}
