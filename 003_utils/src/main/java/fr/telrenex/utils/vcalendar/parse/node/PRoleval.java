/*
 * An abstract Node category with no members, extended here by AXRoleval.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public abstract class PRoleval extends Node
{
}
