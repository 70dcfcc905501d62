/*
 * A token whose text is fixed to APPOINTMENT and that carries its source line and position; any
 * later attempt to change the text fails.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class TAppointment extends Token
{
    public TAppointment()
    {
        super.setText("APPOINTMENT");
    }

    public TAppointment(int line, int pos)
    {
        super.setText("APPOINTMENT");
        setLine(line);
        setPos(pos);
    }

    public Object clone()
    {
      return new TAppointment(getLine(), getPos());
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTAppointment(this);
    }

    public void setText(String text)
    {
        // The override blocks every text change, so only super.setText in the constructors can set
        // the text.
        throw new RuntimeException("Cannot change TAppointment text.");
    }
}
