/*
 * Reports the loader this build targets, always returning the fixed name fabric.
 */
package architectury_inject_cobblemon_utility_common_008fccd90e6f4de89740d8043645db51_0a678c931dd662da2a9a6a9271970aa63a23955a88dd33dc31fa0105f0578051common131devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
