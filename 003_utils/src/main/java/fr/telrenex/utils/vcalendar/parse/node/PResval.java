/*
 * An abstract Node category with no members, extended here by AXResval.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public abstract class PResval extends Node
{
}
