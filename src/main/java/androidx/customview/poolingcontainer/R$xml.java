/*
 * Holds int constants that identify XML resources, so code can refer to each one by field name
 * rather than by a literal number.
 */
package androidx.customview.poolingcontainer;

public final class R$xml
{

    public static final int image_share_filepaths = 0x7f130000;
    public static final int standalone_badge = 0x7f130001;
    public static final int standalone_badge_gravity_bottom_end = 0x7f130002;
    public static final int standalone_badge_gravity_bottom_start = 0x7f130003;
    public static final int standalone_badge_gravity_top_start = 0x7f130004;
    public static final int standalone_badge_offset = 0x7f130005;

    /**
     * The class keeps no instance state, so every use goes through the static fields.
     */
    public R$xml()
    {
    }
}
