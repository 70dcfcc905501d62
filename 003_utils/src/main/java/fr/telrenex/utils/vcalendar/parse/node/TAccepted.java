/*
 * A token whose text is fixed to ACCEPTED and that carries its source line and position; apply
 * dispatches it to Analysis.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

public final class TAccepted extends Token
{
    public TAccepted()
    {
        super.setText("ACCEPTED");
    }

    public TAccepted(int line, int pos)
    {
        super.setText("ACCEPTED");
        setLine(line);
        setPos(pos);
    }

    public Object clone()
    {
      // The copy keeps line and position, while its text comes from the constructor rather than
      // from this token.
      return new TAccepted(getLine(), getPos());
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTAccepted(this);
    }

    public void setText(String text)
    {
        throw new RuntimeException("Cannot change TAccepted text.");
    }
}
