/*
 * Part of the stand-in server (see StandInServer): posts of every kind with media, likes, shares, comments, reports, drafts, verifications, endorsements, readiness ratings, skills, notifications, tips, advertisements.
 */
package standin;

public class Posts implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
    }
}
