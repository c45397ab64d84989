/*
 * Mutable pair of ints with value equality. hashCode is 31*primary+secondary, so (2,3) gives 65.
 * Changing a field while the pair is a hash key changes its hash.
 */
package app.view;

public final class IntPair {
    public int primary;
    public int secondary;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IntPair.class != obj.getClass()) {
            return false;
        }
        IntPair intPair = (IntPair) obj;
        return this.primary == intPair.primary && this.secondary == intPair.secondary;
    }

    @Override
    public int hashCode() {
        return (this.primary * 31) + this.secondary;
    }
}
