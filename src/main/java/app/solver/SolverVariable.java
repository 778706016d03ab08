/*
 * Represents one variable of a linear solver, together with the rows that reference it.
 * addClientRow and removeClientRow keep clientRows as an ordered list without duplicates, and the
 * array grows by doubling. When the variable receives a final value, or its references must follow
 * a row, every listed row is updated through LinearSystem and the list is emptied. reset returns
 * the object to an unused state while keeping the arrays, so the object can be reused.
 */
package app.solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    /**
     * -1 means no id assigned yet; toString and compareTo both use this value.
     */
    public int id = -1;
    public int rowIndex = -1;
    public float computedValue;
    public VariableState type;
    public int strength = 0;
    public boolean isFinalValue = false;
    public final float[] weights = new float[9];
    public final float[] goalWeights = new float[9];
    /**
     * Only the first clientRowCount entries are valid; the array starts with room for 16.
     */
    public SolverRow[] clientRows = new SolverRow[16];
    public int clientRowCount = 0;
    public int usageCount = 0;
    public boolean flagged;

    public SolverVariable(VariableState variableState) {
        this.type = variableState;
    }

    public final void addClientRow(SolverRow row) {
        // A row already in the list is ignored, so each row appears at most once.
        int index = 0;
        while (index < this.clientRowCount) {
            if (this.clientRows[index] != row) {
                index++;
            } else {
                return;
            }
        }
        if (this.clientRowCount >= this.clientRows.length) {
            // Doubles the capacity when the array is full; adding the 17th row grows it from 16 to
            // 32.
            this.clientRows = Arrays.copyOf(this.clientRows, this.clientRows.length * 2);
        }
        this.clientRows[this.clientRowCount] = row;
        this.clientRowCount++;
    }

    public final void removeClientRow(SolverRow row) {
        int index = 0;
        int count = this.clientRowCount;
        while (true) {
            if (index >= count) {
                break;
            } else if (this.clientRows[index] == row) {
                int index2 = index;
                // Shifts the later rows left by one, keeping their order; a row that is not in the
                // list leaves everything unchanged.
                while (index2 < count - 1) {
                    this.clientRows[index2] = this.clientRows[index2 + 1];
                    index2++;
                }
                this.clientRowCount--;
                return;
            } else {
                index++;
            }
        }
    }

    public final void reset() {
        this.type = VariableState.UNKNOWN;
        this.strength = 0;
        this.id = -1;
        this.rowIndex = -1;
        this.computedValue = 0.0f;
        this.isFinalValue = false;
        // Nulls the used entries so the array holds no row references, but keeps its current
        // length.
        int max = this.clientRowCount;
        for (int i = 0; i < max; i++) {
            this.clientRows[i] = null;
        }
        this.clientRowCount = 0;
        this.usageCount = 0;
        this.flagged = false;
        Arrays.fill(this.goalWeights, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders variables by ascending id; for example, ids 3 and 7 give -4, so 3 sorts first.
        return this.id - ((SolverVariable) obj).id;
    }

    public final void setFinalValue(LinearSystem linearSystem, float f) {
        this.computedValue = f;
        this.isFinalValue = true;
        int max = this.clientRowCount;
        // rowIndex is set to -1 before the rows are notified, and each row then substitutes the
        // fixed value.
        this.rowIndex = -1;
        for (int index = 0; index < max; index++) {
            this.clientRows[index].updateFromFinalVariable(linearSystem, this, false);
        }
        // The list is emptied, so a later call notifies none of these rows again.
        this.clientRowCount = 0;
    }

    public final void updateReferences(LinearSystem linearSystem, SolverRow solverRow) {
        int max = this.clientRowCount;
        for (int index = 0; index < max; index++) {
            // Each row is updated from solverRow; the list is emptied afterwards, as in
            // setFinalValue.
            this.clientRows[index].updateFromRow(linearSystem, solverRow, false);
        }
        this.clientRowCount = 0;
    }

    @Override
    public final String toString() {
        // Gives the id alone, for example "-1" for a variable that has no id yet.
        return "" + this.id;
    }
}
