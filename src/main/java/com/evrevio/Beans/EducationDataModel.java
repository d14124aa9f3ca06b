/*
 * Holds one education entry: ids and names as strings that start as "", a selected flag and a list
 * of ImageModel items. Getters return the stored values and list as they are, so a caller that
 * changes the returned list also changes this entry's list.
 */
package com.evrevio.Beans;

import java.util.ArrayList;

public class EducationDataModel {

    /**
     * The only field with no initializer. It stays null until setAllItemsInSection is called, so
     * callers must check for null before iterating.
     */
    ArrayList<ImageModel> allItemsInSection;
    /**
     * education_id and id are separate fields, and neither is derived from the other.
     */
    String education_id = "";
    String id = "";
    String institution_id = "";
    String institution_name = "";
    String qualification_id = "";
    String qualification_name = "";
    /**
     * A string, not a boolean; it holds whatever text the setter receives.
     */
    String still_study = "";
    String subject_id = "";
    String subject_name = "";
    String value = "";
    /**
     * The year is kept as text, and nothing parses it or checks its range.
     */
    String year_obtained = "";
    /**
     * Starts false for each new instance.
     */
    boolean selected = false;
    /**
     * certificates and education_title have setters but no getters, so code outside
     * com.evrevio.Beans can write them but cannot read them back.
     */
    String certificates = "";
    String education_title = "";

    public ArrayList<ImageModel> getAllItemsInSection() {
        return allItemsInSection;
    }

    public void setAllItemsInSection(ArrayList<ImageModel> allItemsInSection) {
        // Stores the reference it is given, not a copy.
        this.allItemsInSection = allItemsInSection;
    }

    public String getEducation_id() {
        return education_id;
    }

    public void setEducation_id(String education_id) {
        this.education_id = education_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstitution_id() {
        return institution_id;
    }

    public void setInstitution_id(String institution_id) {
        this.institution_id = institution_id;
    }

    public String getInstitution_name() {
        return institution_name;
    }

    public void setInstitution_name(String institution_name) {
        this.institution_name = institution_name;
    }

    public String getQualification_id() {
        return qualification_id;
    }

    public void setQualification_id(String qualification_id) {
        this.qualification_id = qualification_id;
    }

    public String getQualification_name() {
        return qualification_name;
    }

    public void setQualification_name(String qualification_name) {
        this.qualification_name = qualification_name;
    }

    public String getStill_study() {
        return still_study;
    }

    public void setStill_study(String still_study) {
        this.still_study = still_study;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getYear_obtained() {
        return year_obtained;
    }

    public void setYear_obtained(String year_obtained) {
        this.year_obtained = year_obtained;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCertificates(String certificates) {
        this.certificates = certificates;
    }

    public void setEducation_title(String education_title) {
        this.education_title = education_title;
    }
}
