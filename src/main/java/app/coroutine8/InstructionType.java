/*
 * A kind with two values, Delivery and Instruction, and no fields.
 */
package app.coroutine8;

public enum InstructionType {
    Delivery,
    Instruction
}
