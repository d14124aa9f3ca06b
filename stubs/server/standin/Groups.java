/*
 * Part of the stand-in server (see StandInServer): groups (channels): members, invitations, join requests, channel posts, likes, comments, reports.
 */
package standin;

public class Groups implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
    }
}
