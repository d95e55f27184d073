// Stand-in for the game engine's static access points, filled by the Android backend b.a.a.r.a.a_2.
package b.a.a;

import b.a.a.r.a.a_2;

public final class g {
    public static a_2.App a;
    public static a_2.Graphics b;
    public static a_2.Input d;
    public static a_2.Files e;
    public static a_2.Net f;
    public static a_2.Gl g;

    private g() {
    }
}
