/*
 * Part of the stand-in server (see StandInServer): jobs with questions, skills and locations, applications, candidates, opportunities, payments (unpaid unless a test marks one paid).
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class Jobs implements StandInServer.Area {

    /** What posting one job costs (the server's price; the amount the app sends is not trusted). */
    public static final String JOB_PRICE = "25";

    private StandInServer server;
    /** Employment types: id, name. */
    public final List<JSONObject> employmentTypes = new ArrayList<>();
    /** Skills a job can ask for: skill_id, skill_name. */
    public final List<JSONObject> skills = new ArrayList<>();
    /**
     * Jobs by id: job_id, company_page_id, user_id (poster), job_title, company, employment_type (id),
     * job_description, add_skills (comma names), receive_applicants ("1" external link, "2" internal),
     * external_link, location_type ("1" global, "0" country, "2" state, "3" city), location, state,
     * city (ids), payable_amount, pay_status ("1" paid), submitted, close_job, created and questions
     * (question_id, question, question_type "1" free/"2" single/"3" multiple, answer and is_correct
     * (arrays of the options and their "1"/"0" flags), rejection).
     */
    public final Map<String, JSONObject> jobs = new LinkedHashMap<>();
    /** Applications: apply_id, job_id, user_id, email, resume (comma URLs), answers [{question_id, question, answer}], status ("1" new, "2" shortlisted, "3" rejected), applied_date. */
    public final List<JSONObject> applications = new ArrayList<>();
    /** Consents given before applying: user_id, company_page_id, message_id. */
    public final List<JSONObject> consents = new ArrayList<>();
    /** Invitations to apply: job_id, user_id (who invites), receiver_id. */
    public final List<JSONObject> invites = new ArrayList<>();
    private final Set<String> paidJobs = new LinkedHashSet<>();

    @Override
    public void register(StandInServer server) {
        this.server = server;
        String[] types = {"Full Time", "Part Time", "Contract", "Internship", "Volunteer"};
        for (int i = 0; i < types.length; i++) {
            employmentTypes.add(pair("id", String.valueOf(i + 1), "name", types[i]));
        }
        for (String name : new String[]{"Java", "Android", "Project Management", "Teaching", "Accounting", "Design"}) {
            addSkill(name);
        }
        server.on("job-initial-info", this::initialInfo);
        server.on("job-skill-list", this::skillList);
        server.on("add-job-skill", this::addJobSkill);
        server.on("get-question-types", this::questionTypes);
        server.on("add-edit-job", this::saveJob);
        server.on("submit-job", this::submitJob);
        server.open("job-payment", this::paymentPage);
        server.on("job-list", this::jobList);
        server.on("close-job", this::closeJob);
        server.on("delete-job", this::deleteJob);
        server.on("add-consent", this::addConsent);
        server.on("get-questions-when-applying-forapp", this::questionsForApplying);
        server.on("apply-job", this::applyJob);
        server.on("applied-job-list", this::appliedJobs);
        server.on("job-applied-users", this::candidates);
        server.on("update-candidate", this::updateCandidate);
        server.on("advance-search", this::advanceSearch);
        server.on("job-invite", this::invite);
        server.on("work-available", call -> work(call, false));
        server.on("work-applied", call -> work(call, true));
        server.on("event-posted", call -> events(call, false));
        server.on("event-attending", call -> events(call, true));
        server.on("event-waiting-list", this::waitingList);
    }

    // ---- for tests and other areas ----

    /** Marks the job's payment as made, as the payment provider would report it. Only tests call this. */
    public synchronized void markPaid(String jobId) {
        paidJobs.add(jobId);
        JSONObject job = jobs.get(jobId);
        if (job != null) {
            put(job, "pay_status", "1");
        }
    }

    /** The job with this id (its stored record), or null. */
    public synchronized JSONObject job(String jobId) {
        return jobs.get(jobId);
    }

    // ---- posting ----

    private synchronized JSONObject initialInfo(Call call) throws JSONException {
        return Call.ok("Work information").put("payable_amount", JOB_PRICE).put("employment_type", new JSONArray(employmentTypes));
    }

    private synchronized JSONObject skillList(Call call) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject skill : skills) {
            if (contains(skill.optString("skill_name"), call.param("search"))) {
                rows.add(skill);
            }
        }
        return ok("Skills", new JSONArray(rows));
    }

    private synchronized JSONObject addJobSkill(Call call) {
        String name = call.param("skill_name").trim();
        if (name.isEmpty()) {
            return Call.fail("Please enter a skill.");
        }
        if (skillByName(name) != null) {
            return Call.fail("This skill already exists.");
        }
        addSkill(name);
        return Call.ok("Skill added successfully.");
    }

    private JSONObject questionTypes(Call call) throws JSONException {
        return Call.ok("Question types", new JSONArray()
                .put(pair("id", "1", "name", "Free Text"))
                .put(pair("id", "2", "name", "Single Choice"))
                .put(pair("id", "3", "name", "Multiple Choice")));
    }

    private synchronized JSONObject saveJob(Call call) throws JSONException {
        String pageId = call.param("company_page_id");
        if (pages().page(pageId) == null) {
            return Call.fail("Page not found.");
        }
        if (!pages().isAdmin(pageId, call.userId())) {
            return Call.fail("Only the page's admins can post work.");
        }
        for (String key : new String[]{"job_title", "company", "employment_type", "job_description", "receive_applicants", "location_type"}) {
            if (call.param(key).trim().isEmpty()) {
                return Call.fail("Please fill in all the required fields.");
            }
        }
        if (!call.param("location_type").equals("1") && call.param("location").isEmpty()) {
            return Call.fail("Please choose the location.");
        }
        if (call.param("receive_applicants").equals("1") && call.param("external_link").trim().isEmpty()) {
            return Call.fail("Please enter the link applicants use.");
        }
        JSONArray questions = new JSONArray(call.param("questions").isEmpty() ? "[]" : call.param("questions"));
        for (int i = 0; i < questions.length(); i++) {
            JSONObject question = questions.getJSONObject(i);
            if (question.optString("question").trim().isEmpty()) {
                return Call.fail("Every question needs its text.");
            }
            question.put("question_id", server.store.nextId());
        }
        JSONObject job;
        if (call.param("job_id").isEmpty()) {
            job = new JSONObject().put("job_id", server.store.nextId()).put("company_page_id", pageId)
                    .put("user_id", call.userId()).put("payable_amount", JOB_PRICE).put("pay_status", "0")
                    .put("submitted", "0").put("close_job", "0").put("created", now());
            jobs.put(job.optString("job_id"), job);
        } else {
            job = jobs.get(call.param("job_id"));
            if (job == null || !job.optString("company_page_id").equals(pageId)) {
                return Call.fail("Work not found.");
            }
        }
        for (String key : new String[]{"job_title", "company", "employment_type", "job_description", "add_skills",
                "receive_applicants", "location_type", "location", "state", "city"}) {
            job.put(key, call.param(key).trim());
        }
        job.put("external_link", call.param("receive_applicants").equals("1") ? call.param("external_link").trim() : "");
        job.put("questions", questions);
        for (String name : split(job.optString("add_skills"))) {
            if (skillByName(name) == null) {
                addSkill(name);
            }
        }
        JSONObject details = new JSONObject(job.toString());
        details.remove("questions");
        return Call.ok(call.param("job_id").isEmpty() ? "Work added successfully." : "Work updated successfully.",
                details.put("company_page_id", pageId).put("pay_link", server.origin() + "/job-payment?job_id=" + job.optString("job_id")));
    }

    private synchronized JSONObject submitJob(Call call) {
        JSONObject job = jobs.get(call.param("job_id"));
        if (job == null || !pages().isAdmin(job.optString("company_page_id"), call.userId())) {
            return Call.fail("Work not found.");
        }
        if (!paidJobs.contains(job.optString("job_id"))) {
            return Call.fail("Payment for this work is pending.");
        }
        put(job, "submitted", "1");
        return Call.ok("Your work has been posted.");
    }

    /** The page CompletePaymentActivity shows: it answers unpaid until a test marks the job paid. */
    private synchronized JSONObject paymentPage(Call call) throws JSONException {
        JSONObject job = jobs.get(call.param("job_id"));
        if (job == null) {
            return Call.fail("Work not found.");
        }
        boolean paid = paidJobs.contains(job.optString("job_id"));
        return Call.status(paid ? "1" : "0", paid ? "Payment received." : "Payment pending.")
                .put("job_id", job.optString("job_id")).put("amount", job.optString("payable_amount"))
                .put("pay_status", paid ? "1" : "0");
    }

    // ---- a page's work ----

    private synchronized JSONObject jobList(Call call) throws JSONException {
        String viewer = call.userId();
        if (!call.param("job_id").isEmpty()) {
            JSONObject job = jobs.get(call.param("job_id"));
            if (job == null || !visible(job, viewer)) {
                return Call.fail("Work not found.");
            }
            return ok("Work details", new JSONArray().put(jobRow(job, viewer)))
                    .put("page_details", pages().pageDetails(job.optString("company_page_id"), viewer));
        }
        String pageId = call.param("company_page_id");
        if (pages().page(pageId) == null) {
            return Call.fail("Page not found.");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject job : newestFirst(jobs.values())) {
            if (job.optString("company_page_id").equals(pageId) && visible(job, viewer) && matchesJob(job, call.param("search"))) {
                rows.add(jobRow(job, viewer));
            }
        }
        return listReply("Work", rows, call).put("page_details", pages().pageDetails(pageId, viewer));
    }

    private synchronized JSONObject closeJob(Call call) {
        JSONObject job = jobs.get(call.param("job_id"));
        if (job == null || !pages().isAdmin(job.optString("company_page_id"), call.userId())) {
            return Call.fail("You can't close this work.");
        }
        put(job, "close_job", "1");
        return Call.ok("Work closed successfully.");
    }

    private synchronized JSONObject deleteJob(Call call) {
        JSONObject job = jobs.get(call.param("job_id"));
        if (job == null || !pages().isAdmin(job.optString("company_page_id"), call.userId())) {
            return Call.fail("You can't delete this work.");
        }
        jobs.remove(job.optString("job_id"));
        for (int i = applications.size() - 1; i >= 0; i--) {
            if (applications.get(i).optString("job_id").equals(job.optString("job_id"))) {
                applications.remove(i);
            }
        }
        return Call.ok("Work deleted successfully.");
    }

    // ---- applying ----

    private synchronized JSONObject addConsent(Call call) {
        consents.add(pair("user_id", call.userId(), "company_page_id", call.param("company_page_id"), "message_id", call.param("message_id")));
        return Call.ok("Consent saved.");
    }

    private synchronized JSONObject questionsForApplying(Call call) throws JSONException {
        JSONObject job = jobs.get(call.param("job_id"));
        if (job == null || !published(job)) {
            return Call.fail("Work not found.");
        }
        JSONArray questions = new JSONArray();
        JSONArray stored = job.getJSONArray("questions");
        for (int i = 0; i < stored.length(); i++) {
            JSONObject question = stored.getJSONObject(i);
            JSONArray options = new JSONArray();
            JSONArray answers = question.optJSONArray("answer");
            for (int j = 0; answers != null && j < answers.length(); j++) {
                options.put(pair("option_id", String.valueOf(j + 1), "option", answers.optString(j)));
            }
            questions.put(new JSONObject().put("question_id", question.optString("question_id"))
                    .put("question", question.optString("question")).put("question_type", question.optString("question_type"))
                    .put("answer", "").put("options", options));
        }
        return ok("Questions", new JSONObject().put("questions", questions));
    }

    private synchronized JSONObject applyJob(Call call) throws JSONException {
        JSONObject job = jobs.get(call.param("job_id"));
        if (job == null || !published(job) || job.optString("receive_applicants").equals("1")) {
            return Call.fail("Work not found.");
        }
        if (job.optString("close_job").equals("1")) {
            return Call.fail("This work is closed.");
        }
        if (application(job.optString("job_id"), call.userId()) != null) {
            return Call.fail("You have already applied for this work.");
        }
        if (call.param("email").trim().isEmpty()) {
            return Call.fail("Please enter your email.");
        }
        Map<String, String> given = new LinkedHashMap<>();
        JSONArray sent = new JSONArray(call.param("applicant_answers").isEmpty() ? "[]" : call.param("applicant_answers"));
        for (int i = 0; i < sent.length(); i++) {
            given.put(sent.getJSONObject(i).optString("option_id"), sent.getJSONObject(i).optString("option").trim());
        }
        JSONArray questions = job.getJSONArray("questions");
        JSONArray answers = new JSONArray();
        String status = "1";
        for (int i = 0; i < questions.length(); i++) {
            JSONObject question = questions.getJSONObject(i);
            String answer = given.get(question.optString("question_id"));
            if (answer == null || answer.isEmpty()) {
                return Call.fail("Please answer all the pre-screening questions.");
            }
            answers.put(new JSONObject().put("question_id", question.optString("question_id"))
                    .put("question", question.optString("question")).put("answer", answer));
            if (question.optString("rejection").equals("1") && !answer.equalsIgnoreCase(correctAnswer(question))) {
                status = "3";
            }
        }
        applications.add(new JSONObject().put("apply_id", server.store.nextId()).put("job_id", job.optString("job_id"))
                .put("user_id", call.userId()).put("email", call.param("email").trim()).put("resume", call.param("resume"))
                .put("answers", answers).put("status", status).put("applied_date", now()));
        return Call.ok("You have applied for this work successfully.");
    }

    private synchronized JSONObject appliedJobs(Call call) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject application : newestFirst(applications)) {
            JSONObject job = jobs.get(application.optString("job_id"));
            if (application.optString("user_id").equals(call.userId()) && job != null
                    && (call.param("company_page_id").isEmpty() || job.optString("company_page_id").equals(call.param("company_page_id")))
                    && matchesJob(job, call.param("search"))) {
                JSONObject row = jobRow(job, call.userId());
                rows.add(new JSONObject().put("apply_id", application.optString("apply_id")).put("job_id", job.optString("job_id"))
                        .put("applied_date", application.optString("applied_date")).put("location", row.optString("location_text"))
                        .put("state", row.optString("state_text")).put("city", row.optString("city_text"))
                        .put("job_title", row.optString("job_title")).put("company_name", row.optString("company_name"))
                        .put("job_description", row.optString("job_description")).put("profile_pic", row.optString("page_logo_url"))
                        .put("resume", firstOf(application.optString("resume"))));
            }
        }
        return listReply("Applied work", rows, call);
    }

    // ---- candidates ----

    private synchronized JSONObject candidates(Call call) throws JSONException {
        JSONObject job = jobs.get(call.param("job_id"));
        if (job == null || !pages().isAdmin(job.optString("company_page_id"), call.userId())) {
            return Call.fail("Work not found.");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject application : applications) {
            JSONObject user = server.store.user(application.optString("user_id"));
            if (application.optString("job_id").equals(job.optString("job_id")) && user != null
                    && (call.param("status").isEmpty() || application.optString("status").equals(call.param("status")))
                    && contains(user.optString("full_name"), call.param("search"))) {
                rows.add(new JSONObject().put("apply_id", application.optString("apply_id")).put("job_id", job.optString("job_id"))
                        .put("user_id", user.optString("user_id")).put("applied_by", user.optString("user_id"))
                        .put("user_email", application.optString("email")).put("user_name", user.optString("full_name"))
                        .put("fullname", user.optString("full_name")).put("profile_pic", url(user.optString("profile_pic")))
                        .put("resume", firstOf(application.optString("resume"))).put("applied_date", application.optString("applied_date"))
                        .put("status", application.optString("status")).put("job_title", job.optString("job_title"))
                        .put("user_skill", user.optString("key_skills")).put("link_status", "0").put("link_request_sent", "0")
                        .put("phone", user.optString("phone")).put("phone_code", user.optString("phone_code"))
                        .put("city_name", user.optString("city_name")).put("state_name", user.optString("state_name"))
                        .put("country_name", user.optString("country_name")).put("answers", application.getJSONArray("answers")));
            }
        }
        return listReply("Candidates", rows, call);
    }

    private synchronized JSONObject updateCandidate(Call call) {
        for (JSONObject application : applications) {
            JSONObject job = jobs.get(application.optString("job_id"));
            if (application.optString("apply_id").equals(call.param("apply_id")) && job != null
                    && pages().isAdmin(job.optString("company_page_id"), call.userId())) {
                if (!Arrays.asList("1", "2", "3").contains(call.param("status"))) {
                    return Call.fail("Unknown status.");
                }
                put(application, "status", call.param("status"));
                return Call.ok("Candidate updated.");
            }
        }
        return Call.fail("Candidate not found.");
    }

    /** People who match the recruiter's filters (designation, interest, language, place, gender, name). */
    private JSONObject advanceSearch(Call call) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : server.store.allUsers()) {
            if (user.optString("user_id").equals(call.userId())) {
                continue;
            }
            StringBuilder designations = new StringBuilder();
            StringBuilder skillNames = new StringBuilder();
            for (JSONObject work : server.area(Profiles.class).work(user.optString("user_id"))) {
                designations.append(work.optString("work_title")).append(", ");
                skillNames.append(work.optString("key_skills")).append(", ");
            }
            String skillsText = skillNames.toString().replaceAll("[, ]+$", "");
            if (contains(designations.toString(), call.param("designation"))
                    && contains(skillsText, call.param("interest"))
                    && contains(user.optString("language"), call.param("language"))
                    && (call.param("location").isEmpty() || call.param("location").equals(user.optString("country_id")))
                    && (call.param("state").isEmpty() || call.param("state").equals(user.optString("state_id")))
                    && (call.param("city").isEmpty() || call.param("city").equals(user.optString("city_id")))
                    && (call.param("gender").isEmpty() || call.param("gender").equalsIgnoreCase(user.optString("gender")))
                    && contains(user.optString("full_name"), call.param("search"))) {
                rows.add(new JSONObject().put("user_id", user.optString("user_id")).put("fullname", user.optString("full_name"))
                        .put("key_skills", skillsText.trim()).put("location", user.optString("country_name"))
                        .put("profile_pic", url(user.optString("profile_pic"))));
            }
        }
        return listReply("Search results", rows, call);
    }

    private synchronized JSONObject invite(Call call) {
        JSONObject job = jobs.get(call.param("job_id"));
        if (job == null || !pages().isAdmin(job.optString("company_page_id"), call.userId())) {
            return Call.fail("Work not found.");
        }
        if (server.store.user(call.param("receiver_id")) == null) {
            return Call.fail("User not found.");
        }
        invites.add(pair("job_id", job.optString("job_id"), "user_id", call.userId(), "receiver_id", call.param("receiver_id")));
        return Call.ok("Invitation sent.");
    }

    // ---- opportunities ----

    /** Published open work the user has not applied to (or, for applied, has), with the filters sent. */
    private synchronized JSONObject work(Call call, boolean applied) throws JSONException {
        JSONObject user = call.user;
        List<String> skillNames = lower(split(call.param("skill_name")));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject job : newestFirst(jobs.values())) {
            if (!published(job) || (application(job.optString("job_id"), call.userId()) != null) != applied
                    || (!applied && job.optString("close_job").equals("1"))) {
                continue;
            }
            boolean skillMatch = skillNames.isEmpty() || !Collections.disjoint(skillNames, lower(split(job.optString("add_skills"))));
            if (matchesJob(job, call.param("search"))
                    && contains(job.optString("job_title"), call.param("designation"))
                    && contains(job.optString("company"), call.param("company_name"))
                    && (call.param("employment_type").isEmpty() || call.param("employment_type").equals(job.optString("employment_type")))
                    && skillMatch && inPlace(job, call.param("location_type"), call.param("location"), call.param("state"),
                    call.param("city"), user)) {
                JSONObject page = pages().page(job.optString("company_page_id"));
                rows.add(jobRow(job, call.userId()).put("page_name", page == null ? "" : page.optString("page_name"))
                        .put("page_logo", page == null ? "" : url(page.optString("page_logo")))
                        .put("page_created_date", page == null ? "" : page.optString("created")));
            }
        }
        return listReply(applied ? "Applied work" : "Available work", rows, call);
    }

    /**
     * Upcoming events open to the user (posted) or the ones the user attends or waits for
     * (attending), read from the pages' events, with the filters sent.
     */
    private JSONObject events(Call call, boolean attending) throws JSONException {
        Pages pages = pages();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        List<JSONObject> rows = new ArrayList<>();
        synchronized (pages) {
            for (JSONObject event : newestFirst(pages.events.values())) {
                boolean isAttending = indexOf(event.optJSONArray("attendees"), call.userId()) >= 0;
                int waitingAt = indexOf(event.optJSONArray("waiting"), call.userId());
                if (attending != (isAttending || waitingAt >= 0) || (!attending && event.optString("to_date").compareTo(today) < 0)) {
                    continue;
                }
                if (!contains(event.optString("event_name") + " " + event.optString("event_description"), call.param("search"))
                        || !contains(event.optString("event_name"), call.param("event_name"))
                        || (!call.param("from_date").isEmpty() && event.optString("to_date").compareTo(call.param("from_date")) < 0)
                        || (!call.param("to_date").isEmpty() && event.optString("from_date").compareTo(call.param("to_date")) > 0)
                        || !eventInPlace(event, call.param("location_type"), call.param("location"), call.user)) {
                    continue;
                }
                JSONObject page = pages.page(event.optString("company_page_id"));
                JSONArray waiting = event.optJSONArray("waiting");
                StringBuilder place = new StringBuilder();
                for (String id : split(event.optString("location"))) {
                    place.append(place.length() == 0 ? "" : ", ").append(placeName(id));
                }
                rows.add(new JSONObject().put("event_id", event.optString("event_id")).put("user_id", event.optString("user_id"))
                        .put("company_page_id", event.optString("company_page_id")).put("event_name", event.optString("event_name"))
                        .put("event_organiser_name", event.optString("event_organiser_name"))
                        .put("event_description", event.optString("event_description"))
                        .put("max_guest_allowed", event.optString("guest_attending")).put("location_type", event.optString("location_type"))
                        .put("from_date", event.optString("from_date")).put("to_date", event.optString("to_date"))
                        .put("from_time", event.optString("from_time")).put("to_time", event.optString("to_time"))
                        .put("created", event.optString("created"))
                        .put("location_text", event.optString("location_type").equals("1") ? "Global" : place.toString())
                        .put("page_name", page == null ? "" : page.optString("page_name"))
                        .put("page_logo", page == null ? "" : url(page.optString("page_logo")))
                        .put("is_attending", isAttending ? "1" : "0").put("is_waiting", waitingAt >= 0 ? "1" : "0")
                        .put("waiting_count", attending ? String.valueOf(waitingAt + 1) : String.valueOf(waiting == null ? 0 : waiting.length())));
            }
        }
        return listReply(attending ? "Attending events" : "Events", rows, call);
    }

    private JSONObject waitingList(Call call) throws JSONException {
        Pages pages = pages();
        List<JSONObject> rows = new ArrayList<>();
        synchronized (pages) {
            JSONObject event = pages.events.get(call.param("event_id"));
            if (event == null) {
                return Call.fail("Event not found.");
            }
            JSONArray waiting = event.optJSONArray("waiting");
            for (int i = 0; waiting != null && i < waiting.length(); i++) {
                JSONObject user = server.store.user(waiting.optString(i));
                if (user != null && contains(user.optString("full_name"), call.param("search"))) {
                    rows.add(new JSONObject().put("user_id", user.optString("user_id")).put("fullname", user.optString("full_name"))
                            .put("name", user.optString("full_name")).put("profile_pic", url(user.optString("profile_pic")))
                            .put("email", user.optString("email")).put("message_setting", user.optString("message_setting"))
                            .put("event_id", event.optString("event_id")).put("company_page_id", event.optString("company_page_id"))
                            .put("link_status", "0").put("link_request_sent", "0").put("friend_ids", "")
                            .put("designation", user.optString("designation")).put("location", user.optString("country_name"))
                            .put("chat_status", "1"));
                }
            }
        }
        return listReply("Waiting list", rows, call);
    }

    // ---- rows ----

    private JSONObject jobRow(JSONObject job, String viewer) throws JSONException {
        JSONObject poster = server.store.user(job.optString("user_id"));
        JSONObject page = pages().page(job.optString("company_page_id"));
        JSONArray location = places(job.optString("location"));
        JSONArray state = places(job.optString("state"));
        JSONArray city = places(job.optString("city"));
        JSONArray skillRows = new JSONArray();
        for (String name : split(job.optString("add_skills"))) {
            JSONObject skill = skillByName(name);
            skillRows.put(pair("skill_id", skill == null ? "" : skill.optString("skill_id"), "skill_name", name));
        }
        int count = 0;
        for (JSONObject application : applications) {
            count += application.optString("job_id").equals(job.optString("job_id")) ? 1 : 0;
        }
        String type = employmentName(job.optString("employment_type"));
        return new JSONObject().put("job_id", job.optString("job_id")).put("company_page_id", job.optString("company_page_id"))
                .put("user_id", job.optString("user_id")).put("job_title", job.optString("job_title"))
                .put("company_name", job.optString("company"))
                .put("location_text", job.optString("location_type").equals("1") ? "Global" : names(location))
                .put("state_text", names(state)).put("city_text", names(city))
                .put("employment_type", type).put("employment_type_id", job.optString("employment_type")).put("job_type", type)
                .put("external_link", job.optString("external_link")).put("job_description", job.optString("job_description"))
                .put("skill_name", job.optString("add_skills")).put("created", job.optString("created"))
                .put("profile_pic", poster == null ? "" : url(poster.optString("profile_pic")))
                .put("fullname", poster == null ? "" : poster.optString("full_name"))
                .put("page_logo_url", page == null ? "" : url(page.optString("page_logo")))
                .put("job_applied", application(job.optString("job_id"), viewer) != null ? "1" : "0")
                .put("total_applied_count", String.valueOf(count)).put("close_job", job.optString("close_job"))
                .put("receive_applicants", job.optString("receive_applicants")).put("payable_amount", job.optString("payable_amount"))
                .put("pay_status", job.optString("pay_status")).put("location_type", job.optString("location_type"))
                .put("location", location).put("state", state).put("city", city).put("skills", skillRows)
                .put("questions", new JSONArray(job.getJSONArray("questions").toString()));
    }

    // ---- helpers ----

    private Pages pages() {
        return server.area(Pages.class);
    }

    /** A job is public once it is paid; the page's admins see theirs before that. */
    private boolean published(JSONObject job) {
        return paidJobs.contains(job.optString("job_id"));
    }

    private boolean visible(JSONObject job, String viewer) {
        return published(job) || pages().isAdmin(job.optString("company_page_id"), viewer);
    }

    private JSONObject application(String jobId, String userId) {
        for (JSONObject application : applications) {
            if (application.optString("job_id").equals(jobId) && application.optString("user_id").equals(userId)) {
                return application;
            }
        }
        return null;
    }

    private static String correctAnswer(JSONObject question) {
        JSONArray answers = question.optJSONArray("answer");
        JSONArray flags = question.optJSONArray("is_correct");
        for (int i = 0; answers != null && flags != null && i < answers.length(); i++) {
            if (flags.optString(i).equals("1")) {
                return answers.optString(i);
            }
        }
        return "";
    }

    /** location_type as the filter screens send it: "1" global, "2" my place, "3" country, "4" state, "5" city. */
    private static boolean inPlace(JSONObject job, String type, String countries, String states, String cities, JSONObject user) {
        switch (type) {
            case "1":
                return job.optString("location_type").equals("1");
            case "2":
                return job.optString("location_type").equals("1") || job.optString("location").equals(user.optString("country_id"));
            case "3":
                return split(countries).contains(job.optString("location"));
            case "4":
                return split(states).contains(job.optString("state"));
            case "5":
                return split(cities).contains(job.optString("city"));
            default:
                return true;
        }
    }

    private static boolean eventInPlace(JSONObject event, String type, String countries, JSONObject user) {
        List<String> places = split(event.optString("location"));
        switch (type) {
            case "1":
                return event.optString("location_type").equals("1");
            case "2":
                return event.optString("location_type").equals("1") || places.contains(user.optString("country_id"));
            case "3":
                return !Collections.disjoint(places, split(countries));
            default:
                return true;
        }
    }

    private static boolean matchesJob(JSONObject job, String search) {
        return contains(job.optString("job_title") + " " + job.optString("company") + " " + job.optString("job_description"), search);
    }

    private JSONObject skillByName(String name) {
        for (JSONObject skill : skills) {
            if (skill.optString("skill_name").equalsIgnoreCase(name.trim())) {
                return skill;
            }
        }
        return null;
    }

    private void addSkill(String name) {
        skills.add(pair("skill_id", server.store.nextId(), "skill_name", name.trim()));
    }

    private String employmentName(String id) {
        for (JSONObject type : employmentTypes) {
            if (type.optString("id").equals(id)) {
                return type.optString("name");
            }
        }
        return "";
    }

    /** {id, name} of each place id in a comma list. */
    private JSONArray places(String ids) {
        JSONArray array = new JSONArray();
        for (String id : split(ids)) {
            array.put(pair("id", id, "name", placeName(id)));
        }
        return array;
    }

    /** The name of a country, state or city by its id (the reference lists are Profiles'). */
    private String placeName(String id) {
        Profiles profiles = server.area(Profiles.class);
        synchronized (profiles) {
            for (List<JSONObject> list : Arrays.asList(profiles.countries, profiles.states, profiles.cities)) {
                for (JSONObject place : list) {
                    if (place.optString("id").equals(id)) {
                        return place.optString("name");
                    }
                }
            }
        }
        return id;
    }

    private static String names(JSONArray places) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < places.length(); i++) {
            text.append(i == 0 ? "" : ", ").append(places.optJSONObject(i).optString("name"));
        }
        return text.toString();
    }

    private static String firstOf(String commaList) {
        List<String> items = split(commaList);
        return items.isEmpty() ? "" : items.get(0);
    }

    private static List<String> split(String commaList) {
        List<String> items = new ArrayList<>();
        for (String item : commaList.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    private static List<String> lower(List<String> items) {
        List<String> result = new ArrayList<>();
        for (String item : items) {
            result.add(item.toLowerCase(Locale.US));
        }
        return result;
    }

    private static boolean contains(String text, String search) {
        return search.trim().isEmpty() || text.toLowerCase(Locale.US).contains(search.trim().toLowerCase(Locale.US));
    }

    private static int indexOf(JSONArray array, String value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optString(i).equals(value)) {
                return i;
            }
        }
        return -1;
    }

    private static List<JSONObject> newestFirst(Iterable<JSONObject> records) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject record : records) {
            list.add(0, record);
        }
        return list;
    }

    private static JSONObject listReply(String msg, List<JSONObject> rows, Call call) throws JSONException {
        int limit = call.param("limit").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(call.param("limit"));
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        JSONArray array = new JSONArray();
        for (long i = (long) (page - 1) * limit; i < rows.size() && i < (long) page * limit; i++) {
            array.put(rows.get((int) i));
        }
        return ok(msg, array).put("total_records", String.valueOf(rows.size()));
    }

    private static JSONObject ok(String msg, Object details) {
        try {
            return Call.ok(msg, details);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject pair(String... keysAndValues) {
        JSONObject object = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            put(object, keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    private static void put(JSONObject object, String key, String value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : server.origin() + "/uploads/" + path;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
