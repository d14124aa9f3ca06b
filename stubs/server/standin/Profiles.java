/*
 * Part of the stand-in server (see StandInServer): the signed-in user's profile: general fields, places, education, work, skills, intro video, settings, blocks, points, reference lists.
 */
package standin;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * The profile keys it keeps on the stored user (call.user), for the areas that show profiles:
 * country_id/_name, state_id/_name, city_id/_name, ward_id/_name, address1, address2, zip_code,
 * profile_pic (URL), gender, dob (yyyy-MM-dd), career_goal, future_goal, goal_image (URL),
 * intro_video (path under the server root), intro_video_thumb (URL), is_visible ("1"/"0"),
 * message_setting ("0" anyone, "1" my connections, "2" their connections), not_worked, points,
 * email_verified, phone_verified. Education and work entries are kept here (education(), work()).
 */
public class Profiles implements StandInServer.Area {

    private static final int MAX_ENTRIES = 5;
    private static final String[] LIST_TYPES = {"qualification", "institution", "subject", "organization", "title", "learning_provider"};

    private StandInServer server;
    /** Reference lists of {id, value}, by add-information type (qualification, institution, …). */
    public final Map<String, List<JSONObject>> lists = new LinkedHashMap<>();
    /** Years obtained: {id, value}, the id being the year's text. */
    public final List<JSONObject> years = new ArrayList<>();
    /** Countries {id, name, flag}, states {id, name, country_id}, cities {id, name, state_id}, wards {id, name, country_id}. */
    public final List<JSONObject> countries = new ArrayList<>();
    public final List<JSONObject> wards = new ArrayList<>();
    public final List<JSONObject> states = new ArrayList<>();
    public final List<JSONObject> cities = new ArrayList<>();
    /** Phone country codes {id, name, code}. */
    public final List<JSONObject> countryCodes = new ArrayList<>();
    /** Skills {skill_id, skill_name}, designations {work_id, work_title}, languages {language_id, language_name, language_code}. */
    public final List<JSONObject> skills = new ArrayList<>();
    public final List<JSONObject> designations = new ArrayList<>();
    public final List<JSONObject> languages = new ArrayList<>();
    /** Education entries by user id: education_id, qualification_id, institution_id, year_obtained, subject_id, still_study, certificates (URLs, comma-joined). */
    public final Map<String, List<JSONObject>> educations = new LinkedHashMap<>();
    /** Work entries by user id: occupation_id, work_title, company, key_skills (skill names, comma-joined), working, start_date, end_date. */
    public final Map<String, List<JSONObject>> works = new LinkedHashMap<>();
    /** Blocked user ids by the user who blocked them. */
    public final Map<String, Set<String>> blocks = new LinkedHashMap<>();
    /** Codes sent to verify a changed e-mail or phone, by user id: otp, type, email, phone, phone_code. */
    public final Map<String, JSONObject> codes = new LinkedHashMap<>();
    /** Point rules by action (the table grow-wings shows). */
    public final Map<String, Integer> pointRules = new LinkedHashMap<>();
    /** The FAQ: {question, answer}. */
    public final List<JSONObject> faq = new ArrayList<>();
    private final Random random = new Random();

    @Override
    public void register(StandInServer server) {
        this.server = server;
        shipData();

        server.open("countries-list", call -> Call.ok("Countries", array(countries)));
        server.open("states-list", call -> Call.ok("States", filter(states, "country_id", call.param("country_id"))));
        server.open("cities-list", call -> Call.ok("Cities", filter(cities, "state_id", call.param("state_id"))));
        server.open("wards-list", call -> Call.ok("Wards", filter(wards, "country_id", call.param("country_id"))));
        server.open("country-code", call -> Call.ok("Country codes", array(countryCodes)));
        server.on("education", this::educationLists);
        server.on("add-information", this::addInformation);
        server.on("skill-list", call -> Call.ok("Skills", array(skills)));
        server.on("add-skill", this::addSkill);
        server.on("designations", call -> Call.ok("Designations", array(designations)));
        server.on("get-languages", call -> Call.ok("Languages", array(languages)));
        server.on("organization-list", call -> Call.ok("Organisations", array(lists.get("organization"))));
        server.on("title-list", call -> Call.ok("Titles", array(lists.get("title"))));
        server.on("learning-provider", call -> Call.ok("Learning providers", array(lists.get("learning_provider"))));

        server.on("get-demographic", call -> Call.ok("Demographic details", demographic(call.user)));
        server.on("demographic", this::saveDemographic);
        server.on("remove-profile-image", this::removeProfileImage);
        server.on("upload-image", this::uploadImage);
        server.on("remove-image", this::removeImage);
        server.open("send-otp", this::sendCode);
        server.open("verify-otp-profile", this::verifyCode);

        server.on("education-list", call -> Call.ok("Education", educationRows(call.userId())));
        server.on("add-education", this::saveEducation);
        server.on("occupation-list", this::workList);
        server.on("add-occupation", this::saveWork);

        server.on("career-goal", this::saveGoal);
        server.on("upload-profile-video", this::uploadVideo);
        server.on("profile-video-update", this::saveVideo);
        server.on("remove-intro-video", this::removeVideo);

        server.on("visible-setting", call -> setting(call, "is_visible", "Profile visibility updated"));
        server.on("message-setting", call -> setting(call, "message_setting", "Message setting updated"));
        server.on("get-block-users", this::blockList);
        server.on("block-unblock-user", this::blockUnblock);
        server.on("grow-wings", this::growWings);
        server.on("get-profile-qr-code", this::qrCode);
        server.on("faq", call -> Call.ok("FAQ", array(faq)));
    }

    // ---- for other areas ----

    /** The user's education entries as education-list gives them. */
    public synchronized JSONArray education(String userId) throws JSONException {
        return educationRows(userId);
    }

    /** The user's work entries as occupation-list gives them. */
    public synchronized List<JSONObject> work(String userId) {
        return new ArrayList<>(entries(works, userId));
    }

    /** Whether either user has blocked the other. */
    public synchronized boolean blocked(String userId, String otherId) {
        return entriesSet(userId).contains(otherId) || entriesSet(otherId).contains(userId);
    }

    /** Adds points to the user's total (what grow-wings shows). */
    public synchronized void addPoints(String userId, int points) throws JSONException {
        JSONObject user = server.store.user(userId);
        if (user != null) {
            user.put("points", user.optInt("points") + points);
        }
    }

    // ---- reference lists ----

    private void shipData() {
        try {
            for (String type : LIST_TYPES) {
                lists.put(type, new ArrayList<JSONObject>());
            }
            for (String name : new String[]{"Bachelor's degree", "Master's degree", "Diploma", "High school certificate", "Others"}) {
                addToList("qualification", name);
            }
            for (String name : new String[]{"University of Lagos", "Delhi University", "Open University", "City College", "Others"}) {
                addToList("institution", name);
            }
            for (String name : new String[]{"Computer Science", "Mathematics", "Business Studies", "Nursing", "Others"}) {
                addToList("subject", name);
            }
            for (String name : new String[]{"Red Cross", "Acme Works", "City Library", "Green Earth Trust"}) {
                addToList("organization", name);
            }
            for (String name : new String[]{"Software Engineer", "Teacher", "Volunteer Coordinator", "Sales Assistant"}) {
                addToList("title", name);
            }
            for (String name : new String[]{"Coursera", "Open University", "City College"}) {
                addToList("learning_provider", name);
            }
            for (int year = Calendar.getInstance().get(Calendar.YEAR); year >= 1990; year--) {
                years.add(new JSONObject().put("id", "" + year).put("value", "" + year));
            }
            String[][] places = {
                    {"India", "+91", "Maharashtra", "Mumbai", "Pune", "Karnataka", "Bengaluru", "Mysuru"},
                    {"Nigeria", "+234", "Lagos", "Ikeja", "Epe", "Oyo", "Ibadan", "Ogbomosho"},
                    {"United Kingdom", "+44", "England", "London", "Manchester", "Scotland", "Edinburgh", "Glasgow"},
            };
            for (String[] place : places) {
                String countryId = server.store.nextId();
                countries.add(new JSONObject().put("id", countryId).put("name", place[0]).put("flag", ""));
                countryCodes.add(new JSONObject().put("id", countryId).put("name", place[0]).put("code", place[1]));
                for (String ward : new String[]{"Ward 1", "Ward 2"}) {
                    wards.add(new JSONObject().put("id", server.store.nextId()).put("name", ward).put("country_id", countryId));
                }
                for (int s = 2; s < place.length; s += 3) {
                    String stateId = server.store.nextId();
                    states.add(new JSONObject().put("id", stateId).put("name", place[s]).put("country_id", countryId));
                    for (int c = s + 1; c <= s + 2; c++) {
                        cities.add(new JSONObject().put("id", server.store.nextId()).put("name", place[c]).put("state_id", stateId));
                    }
                }
            }
            for (String name : new String[]{"Communication", "Teamwork", "Leadership", "Problem solving", "Java"}) {
                skills.add(new JSONObject().put("skill_id", server.store.nextId()).put("skill_name", name));
            }
            for (String name : new String[]{"Software Engineer", "Teacher", "Designer", "Project Manager"}) {
                designations.add(new JSONObject().put("work_id", server.store.nextId()).put("work_title", name));
            }
            String[][] tongues = {{"English", "en"}, {"Hindi", "hi"}, {"Yoruba", "yo"}, {"French", "fr"}};
            for (String[] tongue : tongues) {
                languages.add(new JSONObject().put("language_id", server.store.nextId())
                        .put("language_name", tongue[0]).put("language_code", tongue[1]));
            }
            pointRules.put("Add where you live", 5);
            pointRules.put("Add an education entry", 5);
            pointRules.put("Add a work entry", 5);
            pointRules.put("Set your career goal and vision", 10);
            pointRules.put("Upload your intro video", 10);
            faq.add(new JSONObject().put("question", "How do I earn points?")
                    .put("answer", "Complete your profile: where you live, education, work, career goal and intro video all earn points."));
            faq.add(new JSONObject().put("question", "Who can see my profile?")
                    .put("answer", "When your profile is visible everyone can see it; otherwise only your connections."));
            faq.add(new JSONObject().put("question", "How do I unblock someone?")
                    .put("answer", "Open Settings, Privacy, Blocked users and tap Unblock."));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject addToList(String type, String name) throws JSONException {
        JSONObject item = new JSONObject().put("id", server.store.nextId()).put("value", name);
        lists.get(type).add(item);
        return item;
    }

    private synchronized JSONObject educationLists(Call call) throws JSONException {
        return Call.ok("Education lists")
                .put("qualifications", array(lists.get("qualification")))
                .put("institution", array(lists.get("institution")))
                .put("year_obtained", array(years))
                .put("main_subjects", array(lists.get("subject")));
    }

    /** A new entry of a picker's list (or a page category, which the pages keep). */
    private synchronized JSONObject addInformation(Call call) throws JSONException {
        String type = call.param("type");
        String name = call.param("name").trim();
        if (name.isEmpty()) {
            return Call.fail("Please enter a name.");
        }
        if (type.equals("page_category")) {
            return Call.ok("Category added", server.area(Pages.class).addCategory(name));
        }
        List<JSONObject> list = lists.get(type);
        if (list == null) {
            return Call.fail("Unknown type.");
        }
        JSONObject item = find(list, "value", name);
        if (item == null) {
            item = addToList(type, name);
        }
        return Call.ok("Added successfully", new JSONObject().put("id", item.optString("id")).put("name", item.optString("value")));
    }

    private synchronized JSONObject addSkill(Call call) throws JSONException {
        String name = call.param("skill_name").trim();
        if (name.isEmpty()) {
            return Call.fail("Please enter a skill.");
        }
        JSONObject skill = find(skills, "skill_name", name);
        if (skill == null) {
            skill = new JSONObject().put("skill_id", server.store.nextId()).put("skill_name", name);
            skills.add(skill);
        }
        return Call.ok("Skill added", new JSONObject(skill.toString()));
    }

    // ---- general profile and places ----

    private static JSONObject demographic(JSONObject user) throws JSONException {
        JSONObject details = new JSONObject();
        for (String key : new String[]{"country_name", "country_id", "state_name", "state_id", "city_name", "city_id",
                "ward_name", "ward_id", "address1", "address2", "zip_code"}) {
            details.put(key, user.optString(key));
        }
        return details;
    }

    private synchronized JSONObject saveDemographic(Call call) throws JSONException {
        JSONObject country = find(countries, "id", call.param("country_id"));
        JSONObject state = find(states, "id", call.param("state_id"));
        JSONObject city = find(cities, "id", call.param("city_id"));
        if (country == null || state == null || city == null) {
            return Call.fail("Please select your country, state and city.");
        }
        if (!state.optString("country_id").equals(country.optString("id")) || !city.optString("state_id").equals(state.optString("id"))) {
            return Call.fail("The state or city is not in the chosen country.");
        }
        JSONObject user = call.user;
        if (user.optString("country_id").isEmpty()) {
            addPoints(call.userId(), pointRules.get("Add where you live"));
        }
        user.put("country_id", country.optString("id")).put("country_name", country.optString("name"))
                .put("state_id", state.optString("id")).put("state_name", state.optString("name"))
                .put("city_id", city.optString("id")).put("city_name", city.optString("name"));
        for (String key : new String[]{"ward_id", "ward_name", "address1", "address2", "zip_code"}) {
            if (call.params.containsKey(key)) {
                user.put(key, call.param(key));
            }
        }
        if (user.optString("profile_step").isEmpty()) {
            user.put("profile_step", "2");
        }
        return Call.ok("Demographic details saved", demographic(user)).put("profile_step", user.optString("profile_step"));
    }

    private synchronized JSONObject removeProfileImage(Call call) throws JSONException {
        call.user.put("profile_pic", "").put("profile_image", "");
        return Call.ok("Profile picture removed");
    }

    /**
     * Stores an uploaded file (the first of image, video, document, documents that came) and
     * answers with its URL: image_url and value (the URL), name, size (bytes), file_type. A video
     * sent with a thumbnail part answers image_url = the thumbnail's URL, value = the video's.
     */
    private JSONObject uploadImage(Call call) throws JSONException {
        Call.Upload file = null;
        for (String field : new String[]{"image", "video", "document", "documents", "thumbnail"}) {
            if (file == null) {
                file = call.files.get(field);
            }
        }
        if (file == null || file.data.length == 0) {
            return Call.fail("Please select a file.");
        }
        String url = server.saveUpload(file.fileName, file.data);
        Call.Upload thumbnail = call.files.get("thumbnail");
        String imageUrl = thumbnail != null && thumbnail != file ? server.saveUpload(thumbnail.fileName, thumbnail.data) : url;
        return Call.ok("File uploaded successfully", new JSONObject()
                .put("image_url", imageUrl).put("value", url).put("name", file.fileName)
                .put("size", "" + file.data.length).put("file_type", fileType(file.fileName)));
    }

    /** Uploaded files stay served; a removed vision image is taken off the profile. */
    private synchronized JSONObject removeImage(Call call) throws JSONException {
        if (call.param("type").equals("goals") && call.user.optString("goal_image").equals(call.param("image"))) {
            call.user.put("goal_image", "");
        }
        return Call.ok("Removed successfully");
    }

    /** Sends a code to the new e-mail or phone of the user (logged, as a mail or text would carry it). */
    private synchronized JSONObject sendCode(Call call) throws JSONException {
        JSONObject user = server.store.user(call.param("user_id"));
        if (user == null) {
            return Call.fail("User not found.");
        }
        String type = call.param("type");
        String to = type.equals("phone") ? call.param("phone_code") + call.param("phone") : call.param("email");
        if (!type.equals("phone") && !type.equals("email") || to.trim().isEmpty()) {
            return Call.fail("Please enter the e-mail or phone number to verify.");
        }
        String otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        codes.put(user.optString("user_id"), new JSONObject().put("otp", otp).put("type", type)
                .put("email", call.param("email")).put("phone", call.param("phone")).put("phone_code", call.param("phone_code")));
        System.out.println("stand-in: profile verification code " + otp + " for " + to);
        return Call.ok("A verification code has been sent to " + to);
    }

    private synchronized JSONObject verifyCode(Call call) throws JSONException {
        JSONObject user = server.store.user(call.param("user_id"));
        JSONObject code = codes.get(call.param("user_id"));
        if (user == null || code == null || !code.optString("type").equals(call.param("type"))) {
            return Call.fail("Please ask for a new code.");
        }
        if (!code.optString("otp").equals(call.param("otp"))) {
            return Call.fail("The code is not valid.");
        }
        codes.remove(call.param("user_id"));
        if (code.optString("type").equals("phone")) {
            user.put("phone", code.optString("phone")).put("phone_code", code.optString("phone_code")).put("phone_verified", "1");
        } else {
            user.put("email", code.optString("email")).put("email_verified", "1");
        }
        return Call.ok("Verified successfully", new JSONObject()
                .put("email_verified", user.optString("email_verified", "0"))
                .put("phone_verified", user.optString("phone_verified", "0"))
                .put("phone_code", user.optString("phone_code")).put("phone", user.optString("phone")));
    }

    // ---- education ----

    private JSONArray educationRows(String userId) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject entry : entries(educations, userId)) {
            String qualification = name("qualification", entry.optString("qualification_id"));
            String institution = name("institution", entry.optString("institution_id"));
            JSONArray certificates = new JSONArray();
            for (String url : split(entry.optString("certificates"))) {
                certificates.put(new JSONObject().put("value", url));
            }
            rows.put(new JSONObject(entry.toString())
                    .put("education_title", qualification + ", " + institution)
                    .put("qualification_name", qualification)
                    .put("institution_name", institution)
                    .put("subject_name", name("subject", entry.optString("subject_id")))
                    .put("user_certificates", certificates));
        }
        return rows;
    }

    private synchronized JSONObject saveEducation(Call call) throws JSONException {
        List<JSONObject> list = entries(educations, call.userId());
        String educationId = call.param("education_id");
        JSONObject entry = educationId.isEmpty() ? null : find(list, "education_id", educationId);
        if (!educationId.isEmpty() && entry == null) {
            return Call.fail("Education entry not found.");
        }
        boolean stillStudying = call.param("still_study").equalsIgnoreCase("Yes");
        if (name("qualification", call.param("qualification")).isEmpty() || name("institution", call.param("institution")).isEmpty()
                || name("subject", call.param("subject")).isEmpty()
                || !stillStudying && find(years, "id", call.param("year_obtained")) == null) {
            return Call.fail("Please fill in the qualification, institution, year obtained and main subject.");
        }
        if (entry == null && list.size() >= MAX_ENTRIES) {
            return Call.fail("You can add up to " + MAX_ENTRIES + " education entries.");
        }
        if (split(call.param("certificate")).length > MAX_ENTRIES) {
            return Call.fail("You can attach up to " + MAX_ENTRIES + " certificates.");
        }
        if (entry == null) {
            entry = new JSONObject().put("education_id", server.store.nextId());
            list.add(entry);
            addPoints(call.userId(), pointRules.get("Add an education entry"));
        }
        entry.put("qualification_id", call.param("qualification"))
                .put("institution_id", call.param("institution"))
                .put("subject_id", call.param("subject"))
                .put("year_obtained", stillStudying ? "" : call.param("year_obtained"))
                .put("still_study", stillStudying ? "Yes" : "No")
                .put("certificates", call.param("certificate"));
        return Call.ok(educationId.isEmpty() ? "Education added successfully" : "Education updated successfully",
                new JSONObject(entry.toString()));
    }

    // ---- work ----

    private synchronized JSONObject workList(Call call) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject entry : entries(works, call.userId())) {
            rows.put(new JSONObject(entry.toString()));
        }
        return Call.ok("Work", rows).put("not_worked", call.user.optString("not_worked", "0"));
    }

    /** Adds (or with occupation_id edits) a work entry, or records "I have not worked" (not_worked "1", and "0" alone to take it back). */
    private synchronized JSONObject saveWork(Call call) throws JSONException {
        List<JSONObject> list = entries(works, call.userId());
        if (call.param("not_worked").equals("1")) {
            if (!list.isEmpty()) {
                return Call.fail("Remove your work entries first.");
            }
            call.user.put("not_worked", "1");
            return Call.ok("Saved successfully");
        }
        String occupationId = call.param("occupation_id");
        if (call.param("not_worked").equals("0") && occupationId.isEmpty() && call.param("work_title").isEmpty()) {
            call.user.put("not_worked", "0");
            return Call.ok("Saved successfully");
        }
        JSONObject entry = occupationId.isEmpty() ? null : find(list, "occupation_id", occupationId);
        if (!occupationId.isEmpty() && entry == null) {
            return Call.fail("Work entry not found.");
        }
        String working = call.param("working");
        String start = call.param("start_date");
        String end = working.equalsIgnoreCase("Yes") ? "" : call.param("end_date");
        if (call.param("work_title").trim().isEmpty() || call.param("company").trim().isEmpty()
                || call.param("key_skills").trim().isEmpty() || start.isEmpty()
                || !working.equalsIgnoreCase("Yes") && !working.equalsIgnoreCase("No")
                || working.equalsIgnoreCase("No") && end.isEmpty()) {
            return Call.fail("Please fill in the title, company, key skills, currently working and the dates.");
        }
        if (!end.isEmpty() && end.compareTo(start) < 0) {
            return Call.fail("The end date can't be before the start date.");
        }
        if (entry == null && list.size() >= MAX_ENTRIES) {
            return Call.fail("You can add up to " + MAX_ENTRIES + " work entries.");
        }
        if (entry == null) {
            entry = new JSONObject().put("occupation_id", server.store.nextId());
            list.add(entry);
            addPoints(call.userId(), pointRules.get("Add a work entry"));
        }
        entry.put("work_title", call.param("work_title").trim())
                .put("company", call.param("company").trim())
                .put("key_skills", skillNames(call.param("key_skills")))
                .put("working", working.equalsIgnoreCase("Yes") ? "Yes" : "No")
                .put("start_date", start)
                .put("end_date", end);
        call.user.put("not_worked", "0");
        return Call.ok(occupationId.isEmpty() ? "Work added successfully" : "Work updated successfully",
                new JSONObject(entry.toString()));
    }

    /** Skill ids (as the skill picker sends) or names (as an edited entry resends) to names. */
    private String skillNames(String keySkills) {
        StringBuilder names = new StringBuilder();
        for (String token : split(keySkills)) {
            JSONObject skill = find(skills, "skill_id", token.trim());
            names.append(names.length() == 0 ? "" : ", ").append(skill == null ? token.trim() : skill.optString("skill_name"));
        }
        return names.toString();
    }

    // ---- career goal and intro video ----

    private synchronized JSONObject saveGoal(Call call) throws JSONException {
        if (call.param("career_goal").trim().isEmpty() || call.param("future_goal").trim().isEmpty()) {
            return Call.fail("Please enter your career goal and vision.");
        }
        JSONObject user = call.user;
        if (user.optString("career_goal").isEmpty()) {
            addPoints(call.userId(), pointRules.get("Set your career goal and vision"));
        }
        user.put("career_goal", call.param("career_goal").trim())
                .put("future_goal", call.param("future_goal").trim())
                .put("goal_image", call.param("image"));
        return Call.ok("Career goal saved", new JSONObject().put("career_goal", user.optString("career_goal"))
                .put("future_goal", user.optString("future_goal")).put("goal_image", user.optString("goal_image")));
    }

    /**
     * The intro video or its thumbnail: a thumbnail answers file_type "image" with its URL; a video
     * answers with value, its path under the server root (the app plays it from its media host).
     */
    private JSONObject uploadVideo(Call call) throws JSONException {
        Call.Upload video = call.files.get("video");
        Call.Upload image = call.files.get("image");
        Call.Upload file = video != null ? video : image;
        if (file == null || file.data.length == 0) {
            return Call.fail("Please select a file.");
        }
        String url = server.saveUpload(file.fileName, file.data);
        String value = url.substring(server.origin().length() + 1);
        return Call.ok("File uploaded successfully", new JSONObject()
                .put("file_type", video != null ? "video" : "image")
                .put("image_url", url).put("value", value).put("name", file.fileName));
    }

    private synchronized JSONObject saveVideo(Call call) throws JSONException {
        String video = call.param("intro_video");
        String thumb = call.param("intro_video_thumb");
        if (video.isEmpty() || thumb.isEmpty()) {
            return Call.fail("Please select the video and its thumbnail.");
        }
        JSONObject user = call.user;
        if (user.optString("intro_video").isEmpty()) {
            addPoints(call.userId(), pointRules.get("Upload your intro video"));
        }
        user.put("intro_video", video).put("intro_video_thumb", thumb);
        return Call.ok("Intro video saved", new JSONObject().put("intro_video", video).put("intro_video_thumb", thumb));
    }

    private synchronized JSONObject removeVideo(Call call) throws JSONException {
        call.user.put("intro_video", "").put("intro_video_thumb", "");
        return Call.ok("Intro video removed");
    }

    // ---- settings, blocks, points, QR ----

    /** visible-setting ("1"/"0") and message-setting ("0", "1", "2"): stores the value, answers it in details. */
    private synchronized JSONObject setting(Call call, String key, String msg) throws JSONException {
        String value = call.param(key);
        if (!(key.equals("is_visible") ? value.matches("[01]") : value.matches("[012]"))) {
            return Call.fail("Please choose an option.");
        }
        call.user.put(key, value);
        return Call.ok(msg, new JSONObject().put(key, value));
    }

    private synchronized JSONObject blockList(Call call) throws JSONException {
        String search = call.param("search").trim().toLowerCase(Locale.US);
        int page = Math.max(1, parseInt(call.param("page"), 1));
        int limit = Math.max(1, parseInt(call.param("limit"), 20));
        List<JSONObject> rows = new ArrayList<>();
        for (String blockedId : entriesSet(call.userId())) {
            JSONObject other = server.store.user(blockedId);
            if (other == null) {
                continue;
            }
            String fullname = fullName(other);
            if (!search.isEmpty() && !fullname.toLowerCase(Locale.US).contains(search)
                    && !other.optString("email").toLowerCase(Locale.US).contains(search)) {
                continue;
            }
            List<JSONObject> jobs = entries(works, blockedId);
            rows.add(new JSONObject().put("id", blockedId).put("block_user_id", blockedId)
                    .put("username", other.optString("username"))
                    .put("fullname", fullname).put("name", fullname)
                    .put("profile_pic", other.optString("profile_pic"))
                    .put("email", other.optString("email"))
                    .put("occupation", jobs.isEmpty() ? "" : jobs.get(jobs.size() - 1).optString("work_title")));
        }
        JSONArray details = new JSONArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            details.put(rows.get(i));
        }
        return Call.ok(rows.isEmpty() ? "No blocked users" : "Blocked users", details);
    }

    /** type "1" blocks receiver_id, "2" unblocks. */
    private synchronized JSONObject blockUnblock(Call call) throws JSONException {
        String otherId = call.param("receiver_id");
        if (server.store.user(otherId) == null || otherId.equals(call.userId())) {
            return Call.fail("User not found.");
        }
        if (call.param("type").equals("1")) {
            entriesSet(call.userId()).add(otherId);
            return Call.ok("User blocked successfully");
        }
        if (call.param("type").equals("2")) {
            if (!entriesSet(call.userId()).remove(otherId)) {
                return Call.fail("This user is not blocked.");
            }
            return Call.ok("User unblocked successfully");
        }
        return Call.fail("Unknown type.");
    }

    private synchronized JSONObject growWings(Call call) throws JSONException {
        JSONArray wingInfo = new JSONArray();
        String[][] wings = {{"White wing", "0", "Where everyone starts."}, {"Yellow wing", "20", "Your profile is taking shape."},
                {"Blue wing", "100", "You are an active member."}, {"Green wing", "500", "You are a role model."}};
        for (String[] wing : wings) {
            wingInfo.put(new JSONObject().put("title", wing[0]).put("points", wing[1]).put("description", wing[2]));
        }
        List<JSONObject> users = server.store.allUsers();
        users.sort((a, b) -> b.optInt("points") - a.optInt("points"));
        JSONArray folks = new JSONArray();
        for (JSONObject user : users.subList(0, Math.min(5, users.size()))) {
            folks.put(new JSONObject().put("user_id", user.optString("user_id")).put("fullname", fullName(user))
                    .put("profile_pic", user.optString("profile_pic")).put("total_points", "" + user.optInt("points")));
        }
        JSONObject rewards = new JSONObject();
        String[][] offers = {{"Yellow wing (20 points)", "yellow", "20", "Course voucher", "10"},
                {"Blue wing (100 points)", "blue", "100", "Career coaching session", "25"},
                {"Green wing (500 points)", "green", "500", "Conference ticket", "100"}};
        for (String[] offer : offers) {
            rewards.put(offer[0], new JSONArray().put(new JSONObject().put("title", offer[3])
                    .put("description", "For members who reach the " + offer[1] + " wing.")
                    .put("image", "").put("wing_type", offer[1]).put("reward_link", "").put("points", offer[2])
                    .put("offer_amount", offer[4]).put("coupon", offer[1].toUpperCase(Locale.US) + offer[2])));
        }
        JSONArray pointInfo = new JSONArray();
        for (Map.Entry<String, Integer> rule : pointRules.entrySet()) {
            pointInfo.put(new JSONObject().put("title", rule.getKey()).put("point", "" + rule.getValue()));
        }
        return Call.ok("Grow your wings", new JSONObject().put("user_points", call.user.optInt("points"))
                .put("wing_info", wingInfo).put("folks", folks).put("rewards", rewards).put("point_info", pointInfo));
    }

    /** A QR code (PNG) of the user's profile link, stored and served like an upload. */
    private synchronized JSONObject qrCode(Call call) throws Exception {
        JSONObject user = call.user;
        if (user.optString("qr_code").isEmpty()) {
            String username = user.optString("username").isEmpty() ? user.optString("user_id") : user.optString("username");
            BitMatrix matrix = new QRCodeWriter().encode("https://profile-link.example/" + username, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            user.put("qr_code", server.saveUpload("qr_" + user.optString("user_id") + ".png", png.toByteArray()));
        }
        return Call.ok("QR code", new JSONObject().put("qr_code", user.optString("qr_code")));
    }

    // ---- helpers ----

    private List<JSONObject> entries(Map<String, List<JSONObject>> byUser, String userId) {
        List<JSONObject> list = byUser.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            byUser.put(userId, list);
        }
        return list;
    }

    private Set<String> entriesSet(String userId) {
        Set<String> set = blocks.get(userId);
        if (set == null) {
            set = new LinkedHashSet<>();
            blocks.put(userId, set);
        }
        return set;
    }

    /** The value of a reference list's item, "" for an unknown id. */
    private String name(String type, String id) {
        JSONObject item = find(lists.get(type), "id", id);
        return item == null ? "" : item.optString("value");
    }

    private static JSONObject find(List<JSONObject> list, String key, String value) {
        for (JSONObject item : list) {
            if (!value.isEmpty() && item.optString(key).equalsIgnoreCase(value)) {
                return item;
            }
        }
        return null;
    }

    private static JSONArray filter(List<JSONObject> list, String key, String value) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject item : list) {
            if (item.optString(key).equals(value)) {
                found.put(new JSONObject().put("id", item.optString("id")).put("name", item.optString("name")));
            }
        }
        return found;
    }

    private static JSONArray array(List<JSONObject> list) throws JSONException {
        JSONArray array = new JSONArray();
        for (JSONObject item : list) {
            array.put(new JSONObject(item.toString()));
        }
        return array;
    }

    private static String fullName(JSONObject user) {
        String name = (user.optString("first_name") + " " + user.optString("last_name")).trim();
        return name.isEmpty() ? user.optString("full_name") : name;
    }

    private static String[] split(String list) {
        return list.trim().isEmpty() ? new String[0] : list.split(",");
    }

    private static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String fileType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        if (ext.matches("jpe?g|png|gif|webp|bmp")) {
            return "image";
        }
        if (ext.matches("mp4|3gp|mov|mkv|webm")) {
            return "video";
        }
        return ext;
    }
}
