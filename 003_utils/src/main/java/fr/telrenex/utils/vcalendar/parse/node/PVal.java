/*
 * An abstract Node category with no members; AXdatevals holds one as a child.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public abstract class PVal extends Node
{
}
