/*
 * Part of the stand-in server (see StandInServer): other users' profiles, links (connections) and their types, suggestions, search over users, groups and pages, e-mail invitations.
 */
package standin;

public class People implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
    }
}
