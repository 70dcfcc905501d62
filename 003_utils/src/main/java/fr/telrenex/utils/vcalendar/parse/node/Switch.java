/*
 * An empty marker type for visitors; the apply methods here cast it to Analysis.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public interface Switch
{

}
