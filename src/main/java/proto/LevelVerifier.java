/*
 * Accepts only 0, 1 and 2, mapping them to 1, 2 and 3 as Endpoint.getProtocol does; every other
 * number maps to 0 and is rejected.
 */
package proto;

import ih.x1_2;

public final class LevelVerifier
        implements x1_2
{
    public static final LevelVerifier INSTANCE = new LevelVerifier();

    @Override
    public final boolean a(
            int level)
    {
        int value;

        if (level != 0)
        {
            value = 2;

            if (level != 1)
            {
                value = level != 2 ? 0 : 3;
            }
        }
        else
        {
            value = 1;
        }

        return value != 0;
    }
}
