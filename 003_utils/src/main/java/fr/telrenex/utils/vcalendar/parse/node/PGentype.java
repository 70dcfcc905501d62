/*
 * An abstract Node category with no members, extended here by AXGentype.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public abstract class PGentype extends Node
{
}
