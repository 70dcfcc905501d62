/*
 * A token whose text is fixed to AALARM and that carries its source line and position; its text
 * cannot be changed after construction.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class TAalarm extends Token
{
    public TAalarm()
    {
        // super.setText is called because this class's own setText always throws.
        super.setText("AALARM");
    }

    public TAalarm(int line, int pos)
    {
        super.setText("AALARM");
        setLine(line);
        setPos(pos);
    }

    public Object clone()
    {
      return new TAalarm(getLine(), getPos());
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTAalarm(this);
    }

    public void setText(String text)
    {
        throw new RuntimeException("Cannot change TAalarm text.");
    }
}
