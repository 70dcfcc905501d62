/*
 * An abstract Node category with no members, extended here by AXClassvals.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public abstract class PClassvals extends Node
{
}
