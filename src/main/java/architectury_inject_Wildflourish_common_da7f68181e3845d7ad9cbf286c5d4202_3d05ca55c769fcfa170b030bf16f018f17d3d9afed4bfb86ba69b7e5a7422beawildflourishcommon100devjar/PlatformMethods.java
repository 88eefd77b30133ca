/*
 * Always reports "fabric" as the current target.
 */
package architectury_inject_Wildflourish_common_da7f68181e3845d7ad9cbf286c5d4202_3d05ca55c769fcfa170b030bf16f018f17d3d9afed4bfb86ba69b7e5a7422beawildflourishcommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
