/*
 * Scores a password: check() stores it, resets the score, adds points from six rules and then
 * takes off penalties, and getScore() returns the last result. For "ab1_" the rules give
 * 12+3+8+2+0+6=31, the five rules that scored add 10, and the length penalty takes off 4, which
 * leaves 37.
 */
package app.promotion;

public class PasswordStrengthChecker {
   private String password;
   private int score = 0;
   private int lengthScore = 0;
   private int digitScore = 0;
   private int symbolScore = 0;
   private int mixedScore = 0;
   private int upperScore = 0;
   private int lowerScore = 0;
   private int bonusCount = 0;

    private void evaluateRules() {
        lengthScore = password.length() * 3;
        score += lengthScore;
        recordBonus(lengthScore);

        // countMatches tests each character on its own, so these lookahead patterns count digits
        // here and count '_' or '-' characters in the next rule.
        digitScore = scoreRepeated("^(?=.*[0-9]).*$",3);
        score += digitScore;

        symbolScore = scoreRepeated("^(?=.*[_\\-]).*$",8);
        score += symbolScore;

        mixedScore = scoreDigitsAndSymbols();
        score += mixedScore;

        upperScore = scoreCharClass("^(?=.*[A-Z]).*$",3);
        score += upperScore;

        lowerScore = scoreCharClass("^(?=.*[a-z]).*$",3);
        score += lowerScore;

        // Every rule that scored adds two more points
        score += (bonusCount *= 2);
    }

    private void applyPenalties() {
        // lengthScore is always the length times 3, so this penalty applies to every password. The
        // second penalty applies only when every character is a digit, and an empty password loses
        // 0 from each.
        if ((lengthScore / 3) == password.length()) {
            score -= password.length();
        }
        if ((digitScore / 3) == password.length()) {
            score -= password.length();
        }
    }

    private int scoreCharClass(String pattern, int factor) {
        int hits = countMatches(pattern);
        int result;
        if (hits > 0) {
            // Points go to the characters outside this class: in "ab1_" the two lowercase letters
            // leave (4-2)*3 = 6.
            result = (password.length() - hits) * factor;
        } else {
            result = 0;
        }
        recordBonus(result);
        return result;
    }


    private int scoreDigitsAndSymbols() {
        int result = countMatches("^(?=.*[0-9]).*$") + countMatches("^(?=.*[_\\-]).*$");
        // Totals of 1 or 2 stay as they are. From 3 upward a total n becomes (n-2)*3, so 5 digits
        // and symbols give 9.
        if (result > 2) {
            result = result - 2;
            result *= 3;
        }
        recordBonus(result);
        return result;
    }

    private int scoreRepeated(String pattern, int factor) {
        int count = countMatches(pattern);
        int result = count * factor;
        recordBonus(result);
        return result;
    }

    private int countMatches(String pattern) {
        int matches = 0;
        for (int i = 0; i < password.length(); ++i) {
            String c = String.valueOf(password.charAt(i));
            if (c.matches(pattern)) {
                ++matches;
            }
        }
        return matches;
    }

    public int getScore() {
        return score;
    }

    /**
     * Only score and bonusCount are reset here, because evaluateRules assigns every rule score
     * again before it is read.
     */
    private void resetScore() {
        score = 0;
        bonusCount = 0;
    }

    private void recordBonus(int bonus) {
        if (bonus > 0) {
            ++bonusCount;
        }
    }

    public void check(String password) {
        this.password = password;
        resetScore();
        evaluateRules();
        applyPenalties();
    }
}
