/*
 * Copies audio on its own thread from a TDL to an SDL until a read returns zero or less, or any
 * exception ends the loop.
 */
package com.ibm.speech.util;

import java.io.IOException;

public class AC extends Thread
{
    final int samplesPerBuffer = 4410;

    final int bytesPerSample = 2;
    /**
     * 4410 samples at 2 bytes each gives 8820 bytes, and each read asks for at most half of that.
     */
    final int bytesPerBuffer = samplesPerBuffer * bytesPerSample;

    TDL tdl;
    SDL sdl;

    public void run()
    {

        byte buffer[] = new byte[bytesPerBuffer];

        try
        {
            int nb;
            // copy from the input line to the output line until the input runs dry
            while ((nb = tdl.read(buffer, 0, bytesPerBuffer / 2)) > 0)
            {
                sdl.write(buffer, 0, nb);
                yield();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    public AC(TDL tdl, SDL sdl) throws IOException
    {
        this.sdl = sdl;
        this.tdl = tdl;

        // Both lines are assigned before start, so run sees them.
        start();

    }
}
