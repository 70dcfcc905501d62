/*
 * An abstract Node category with no members, extended here by AXSimprop.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public abstract class PSimprop extends Node
{
}
