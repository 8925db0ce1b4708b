/*
 * Abstract class with no members, sitting between UtilityBase and SequenceHelper.
 */
package util.sequence;

import base.UtilityBase;

public abstract class BaseSequence extends UtilityBase {
}
