/*
 * Declares apply(Switch), the single method through which a visitor is handed to an object.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public interface Switchable
{
    public void apply(Switch sw);
}
