/*
 * An abstract Node category with no members, extended here by AXStatusval.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public abstract class PStatusval extends Node
{
}
