/*
 * Part of the stand-in server (see StandInServer): company pages: admins, categories, followers, invitations, page posts and comments, events and attendees.
 */
package standin;

public class Pages implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
    }
}
