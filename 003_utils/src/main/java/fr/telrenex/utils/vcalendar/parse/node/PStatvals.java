/*
 * An abstract Node category with no members, extended here by AXStatvals.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public abstract class PStatvals extends Node
{
}
