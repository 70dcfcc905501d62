/*
 * An abstract Node category with no members, extended here by AXdatevals.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public abstract class PXdatevals extends Node
{
}
