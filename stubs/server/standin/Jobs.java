/*
 * Part of the stand-in server (see StandInServer): jobs with questions, skills and locations, applications, candidates, opportunities, payments (unpaid unless a test marks one paid).
 */
package standin;

public class Jobs implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
    }
}
