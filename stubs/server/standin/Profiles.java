/*
 * Part of the stand-in server (see StandInServer): the signed-in user's profile: general fields, places, education, work, skills, intro video, settings, blocks, points, reference lists.
 */
package standin;

public class Profiles implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
    }
}
