/*
 * Holds one quiz question as eight immutable strings: the question text, options A to E, the right
 * option's letter and a solution text to show afterwards.
 */
package jaky.triviaquiz;

/**
 * One quiz question with options A to E; the answer is the right option's letter in lower case.
 */
public class Question {
    private final String question, optA, optB, optC, optD, optE, answer, solution;

    /**
     * The parameters follow the order of the database helper's COLUMNS list and its cursor columns
     * 0 to 7, so one stored row maps straight onto one call. Nothing is checked, so null or
     * mismatched values are kept as given.
     */
    public Question(String question, String optA, String optB, String optC, String optD,
                    String optE, String answer, String solution) {
        this.question = question;
        this.optA = optA;
        this.optB = optB;
        this.optC = optC;
        this.optD = optD;
        this.optE = optE;
        this.answer = answer;
        this.solution = solution;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptA() {
        return optA;
    }

    public String getOptB() {
        return optB;
    }

    public String getOptC() {
        return optC;
    }

    public String getOptD() {
        return optD;
    }

    public String getOptE() {
        return optE;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSolution() {
        return solution;
    }
}
