/*
 * An abstract Node category with no members, extended here by AXword.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public abstract class PXword extends Node
{
}
