/*
 * A token whose text is fixed to ATTACH and that carries its source line and position; apply
 * dispatches it to Analysis.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class TAttach extends Token
{
    public TAttach()
    {
        super.setText("ATTACH");
    }

    /**
     * The text is set through super, since the overridden setText throws; line and position are
     * recorded afterwards.
     */
    public TAttach(int line, int pos)
    {
        super.setText("ATTACH");
        setLine(line);
        setPos(pos);
    }

    public Object clone()
    {
      return new TAttach(getLine(), getPos());
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTAttach(this);
    }

    public void setText(String text)
    {
        throw new RuntimeException("Cannot change TAttach text.");
    }
}
