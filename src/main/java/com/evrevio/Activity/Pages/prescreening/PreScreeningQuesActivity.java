package com.evrevio.Activity.Pages.prescreening;

import com.evrevio.Activity.Pages.Jobs.PreScreenQuestionAnswerActivity;

/**
 * The applicant's pre-screening questions under the name the older callers use (the old page
 * work list, CreateGroupActivity and EventOpportunitiesActivity, all with From="APPLY_POST"). It is
 * the same screen as PreScreenQuestionAnswerActivity: the job comes from Constant.job_id and
 * Constant.company_page_id, and the last answer leads on to ApplyJobActivity.
 */
public class PreScreeningQuesActivity extends PreScreenQuestionAnswerActivity {
}
